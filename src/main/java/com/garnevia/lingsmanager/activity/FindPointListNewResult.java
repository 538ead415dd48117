/*
 * Holds a list of Cargps under the lowercase name cargps, with a getter, a setter and a toString
 * that prints the list.
 */
package com.garnevia.lingsmanager.activity;

import java.util.List;

public class FindPointListNewResult {
	private List<Cargps> cargps;

	public List<Cargps> getCargps() {
		return cargps;
	}

	public void setCargps(List<Cargps> cargps) {
		this.cargps = cargps;
	}

	@Override
	public String toString() {
		return "FindPointListNewResult [cargps=" + cargps + "]";
	}
}

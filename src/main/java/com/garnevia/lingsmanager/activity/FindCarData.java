/*
 * Serializable holder for one list of Result entries under the name FindCarListResult, with a
 * toString that prints the whole list.
 */
package com.garnevia.lingsmanager.activity;

import java.io.Serializable;
import java.util.List;

public class FindCarData implements Serializable{
	private List<Result> FindCarListResult;

	public List<Result> getFindCarListResult() {
		return FindCarListResult;
	}

	public void setFindCarListResult(List<Result> findCarListResult) {
		FindCarListResult = findCarListResult;
	}

	@Override
	public String toString() {
		return "FindCarData [FindCarListResult=" + FindCarListResult + "]";
	}
}

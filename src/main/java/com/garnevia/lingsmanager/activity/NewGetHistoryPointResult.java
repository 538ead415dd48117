/*
 * Wraps a history-point response as a list of FindPointListNewResult; the field shares its type's
 * name, and the getter returns the stored list itself, which is null until set.
 */
package com.garnevia.lingsmanager.activity;

import java.io.Serializable;
import java.util.List;

public class NewGetHistoryPointResult implements  Serializable {
    private List<FindPointListNewResult> FindPointListNewResult;


    public List<FindPointListNewResult> getFindPointListNewResult() {
        return FindPointListNewResult;
    }

    public void setFindPointListNewResult(List<FindPointListNewResult> findPointListNewResult) {
        FindPointListNewResult = findPointListNewResult;
    }

    @Override
    public String toString() {
        return "NewGetHistoryPointResult [FindPointListNewResult="
                + FindPointListNewResult + "]";
    }


}

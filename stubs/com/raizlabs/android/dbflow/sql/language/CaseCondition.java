package com.raizlabs.android.dbflow.sql.language;

/**
 * DBFlow replacement: the WHEN of a CASE, waiting for its THEN.
 */
public class CaseCondition<T> {

    private final Case<T> caseModel;

    CaseCondition(Case<T> caseModel) {
        this.caseModel = caseModel;
    }

    public Case<T> then(T value) {
        caseModel.then(value);
        return caseModel;
    }
}

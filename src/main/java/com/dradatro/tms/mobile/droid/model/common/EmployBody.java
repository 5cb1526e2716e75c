package com.dradatro.tms.mobile.droid.model.common;

/**
 * Query body for the employee pickers; type selects the kind of employee ("2" dispatch, "4"
 * customer service, "5" business officer).
 */
public class EmployBody {
    /**
     * type is a String, so the codes above go as text, such as "4".
     */
    private String type;

    public EmployBody(String type) {
        this.type = type;
    }
}

/*
 * Holds a text label and a checked state, both set once in the constructor; no setter changes them
 * afterwards.
 */
package com.galririo.statistics;

public class LabeledFlag {

    private String label;
    private boolean checked;

    public LabeledFlag(String label, boolean checked) {
        this.label = label;
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getLabel() {
        return label;
    }

}

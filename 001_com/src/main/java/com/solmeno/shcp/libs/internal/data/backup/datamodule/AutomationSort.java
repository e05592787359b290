/*
 * Holds the automation ordering as an array of desc/sort entries. The inherited toFile writes it
 * to Automation.json, along with the version and timestamp from DataBase.
 */
package com.solmeno.shcp.libs.internal.data.backup.datamodule;

public class AutomationSort extends DataBase {

    public DataInfo[] automation;

    public AutomationSort() {

    }

    public AutomationSort(DataInfo[] automation) {
        this.automation = automation;
    }

    /**
     * @return the automation
     */
    public DataInfo[] getAutomation() {
        return automation;
    }

    @Override
    public String getFileName() {
        return ORDER_AUTOMATE_DATA;
    }

    /**
     * @param automation the automation to set
     */
    public void setAutomation(DataInfo[] automation) {
        this.automation = automation;
    }

}

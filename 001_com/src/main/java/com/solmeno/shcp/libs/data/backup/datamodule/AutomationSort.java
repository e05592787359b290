/*
 * Backup record of automation order, written by the inherited toFile to Automation.json as desc
 * and sort entries under the key automation.
 */
package com.solmeno.shcp.libs.data.backup.datamodule;

public class AutomationSort extends DataBase {

	private DataInfo[] automation;
	
	public AutomationSort() {
		super();
	}

	public AutomationSort(DataInfo[] automation) {
		super();
		this.automation = automation;
	}

	public DataInfo[] getAutomation() {
		return automation;
	}

	@Override
	public String getFileName() {
		return DataBase.ORDER_AUTOMATE_DATA;
	}

	public void setAutomation(DataInfo[] automation) {
		this.automation = automation;
	}
}

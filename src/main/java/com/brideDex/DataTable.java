/*
 * Plain holder for one looked-up value: a string Value, an integer pResult, a council number, a
 * day number and the table and column names, each with a getter and a setter that store the
 * argument as given.
 */
package com.brideDex;

public class DataTable {
	String Value; 
	int pResult;
	int CouncilNo;
	double DayNum;
	String TableName;
	String ColumnName;
	public String getValue() {
		return Value;
	}
	public void setValue(String value) {
		Value = value;
	}
	public int getpResult() {
		return pResult;
	}
	public void setpResult(int pResult) {
		this.pResult = pResult;
	}
	public int getCouncilNo() {
		return CouncilNo;
	}
	public void setCouncilNo(int councilNo) {
		CouncilNo = councilNo;
	}
	public double getDayNum() {
		return DayNum;
	}
	public void setDayNum(double dayNum) {
		DayNum = dayNum;
	}
	public String getTableName() {
		return TableName;
	}
	public void setTableName(String tableName) {
		TableName = tableName;
	}
	public String getColumnName() {
		return ColumnName;
	}
	public void setColumnName(String columnName) {
		ColumnName = columnName;
	}

}

/*
 * Holds account-management data: two string flags, one AccountBean for the financial account and a
 * list of AccountBeans for airline accounts. Fields are filled through the full constructor or the
 * setters. Getters return the stored references unchanged, so a caller that edits the returned
 * list edits this object's list too.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

public class AccountManagementBean {

    /**
     * Both flags are kept as strings; nothing here parses them or limits them to particular
     * values.
     */
    private String hasFinancialAccount;
    private String createAirlineAccount;
    private AccountBean financialAccount;
    private ArrayList<AccountBean> airlineAccountList;

    /**
     * All four values are stored as given, nulls included, and the list is not copied.
     */
    public AccountManagementBean(String hasFinancialAccount, String createAirlineAccount, AccountBean financialAccount, ArrayList<AccountBean> airlineAccountList) {
        this.hasFinancialAccount = hasFinancialAccount;
        this.createAirlineAccount = createAirlineAccount;
        this.financialAccount = financialAccount;
        this.airlineAccountList = airlineAccountList;
    }

    public AccountManagementBean() {
    }

    public String getHasFinancialAccount() {
        return hasFinancialAccount;
    }

    public void setHasFinancialAccount(String hasFinancialAccount) {
        this.hasFinancialAccount = hasFinancialAccount;
    }

    public String getCreateAirlineAccount() {
        return createAirlineAccount;
    }

    public void setCreateAirlineAccount(String createAirlineAccount) {
        this.createAirlineAccount = createAirlineAccount;
    }

    public AccountBean getFinancialAccount() {
        return financialAccount;
    }

    public void setFinancialAccount(AccountBean financialAccount) {
        this.financialAccount = financialAccount;
    }

    public ArrayList<AccountBean> getAirlineAccountList() {
        return airlineAccountList;
    }

    public void setAirlineAccountList(ArrayList<AccountBean> airlineAccountList) {
        this.airlineAccountList = airlineAccountList;
    }

    @Override
    public String toString() {
        // The nested bean and the list print through their own toString, and a null field prints
        // as null.
        return "AccountManagementBean{" +
                "hasFinancialAccount='" + hasFinancialAccount + '\'' +
                ", createAirlineAccount='" + createAirlineAccount + '\'' +
                ", financialAccount=" + financialAccount +
                ", airlineAccountList=" + airlineAccountList +
                '}';
    }
}

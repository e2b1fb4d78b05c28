/*
 * Represents a stored account: its key, access token, type, profile details and the time it was
 * added. The short constructor is for new accounts, and the full one rebuilds a stored row. clone
 * copies an account so that its profile can be changed without touching the original.
 */
package com.raltafen.airportcarrental.model.db;

import com.raltafen.api.cars.v1.AccountDetails;

public class Account {
    private long id;
    private String accessToken;
    private String accountType;
    private AccountDetails accountDetails;
    private long tsAdded;

    public Account(String accessToken, String accountType, AccountDetails accountDetails) {
        // An id of 0 is the value the insert statement turns into NULL, so the database assigns a
        // fresh key.
        this.id = 0; //autogenerate
        this.accessToken = accessToken;
        this.accountType = accountType;
        this.accountDetails = accountDetails;
        // Stamps the creation time in epoch milliseconds; the full constructor keeps the value it
        // is given instead.
        this.tsAdded = System.currentTimeMillis();
    }

    /**
     * Copies the id, token, type and timestamp directly, then builds a new AccountDetails and
     * copies fourteen profile fields into it one by one, so edits to the clone's details leave the
     * original's details object unchanged. Both the account and its details must be non-null,
     * since getters are called on each.
     */
    public static Account clone (Account account) {
        Account accountClone = new Account(account.getId(), account.getAccessToken(), account.getAccountType(),
                new AccountDetails(), account.getTsAdded());
        AccountDetails newDetails = accountClone.getAccountDetails();
        AccountDetails oldDetails = account.getAccountDetails();
        newDetails.setNewpassword(oldDetails.getNewpassword());
        newDetails.setPassword(oldDetails.getPassword());
        newDetails.setEmail(oldDetails.getEmail());
        newDetails.setDateofbirth(oldDetails.getDateofbirth());
        newDetails.setCountry(oldDetails.getCountry());
        newDetails.setFirstname(oldDetails.getFirstname());
        newDetails.setPostcode(oldDetails.getPostcode());
        newDetails.setCity(oldDetails.getCity());
        newDetails.setAddress(oldDetails.getAddress());
        newDetails.setMobile(oldDetails.getMobile());
        newDetails.setPhone(oldDetails.getPhone());
        newDetails.setLastname(oldDetails.getLastname());
        newDetails.setMiddlename(oldDetails.getMiddlename());
        newDetails.setState(oldDetails.getState());

        return accountClone;
    }

    /**
     * Used when reading a row back, so the stored id and timestamp are kept as given.
     */
    public Account(long id, String accessToken, String accountType, AccountDetails accountDetails, long tsAdded) {
        this.id = id;
        this.accessToken = accessToken;
        this.accountType = accountType;
        this.accountDetails = accountDetails;
        this.tsAdded = tsAdded;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public AccountDetails getAccountDetails() {
        return accountDetails;
    }

    public void setAccountDetails(AccountDetails accountDetails) {
        this.accountDetails = accountDetails;
    }

    public long getTsAdded() {
        return tsAdded;
    }

    public void setTsAdded(long tsAdded) {
        this.tsAdded = tsAdded;
    }

    @Override
    public String toString() {
        return "Account{" +
                "id=" + id +
                ", accessToken='" + accessToken + '\'' +
                ", accountType='" + accountType + '\'' +
                ", accountDetails=" + accountDetails +
                ", tsAdded=" + tsAdded +
                '}';
    }
}

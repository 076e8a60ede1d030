/*
 * Holds eleven String values with a getter and setter for each: parameter ID, version, disclaimer,
 * users, the terminal, merchant and region IDs, cipher key, terminal balance, cipher update time
 * and last MAC. Nothing is validated or converted, so any value, including null, is stored as
 * given.
 */
package izone.dao;

public class parameter {
    private String parameterID;
    private String version;
    private String disclaimer;
    private String users;
    private String terminalID;
    private String merchantID;
    private String regionID;
    private String cipherKey;
    /**
     * Kept as text, so callers must parse it before doing any arithmetic on the balance.
     */
    private String terminalBalance;
    /**
     * No format is enforced; whatever string the caller supplies is stored.
     */
    private String cipherLastUpdate;
    private String lastMAC;
    
    /**
     * Leaves every field null until its setter is called.
     */
    public parameter() {} //constructor default
    
    /**
     * Arguments map one-to-one onto the fields in their declared order. Swapping two adjacent
     * arguments goes unnoticed, because all eleven are Strings.
     */
    public parameter(String paramID, String vers, String disc, String usr, String termID, String merchantid,
                     String regID, String cipKey, String termBalance, String cipherLast, String lstMAC) {
        parameterID= paramID;
        version=vers;
        disclaimer=disc;
        users=usr;
        terminalID=termID;
        merchantID=merchantid;
        regionID=regID;
        cipherKey=cipKey;
        terminalBalance=termBalance;
        cipherLastUpdate=cipherLast;
        lastMAC=lstMAC;
                
    }
    
    public String getParameterID(){
        return parameterID;
    }
    
    public void setParameterID(String parameterID){
        this.parameterID=parameterID;
    }
    
    public String getVersion(){
        return version;
    }
    
    public void setVersion(String version){
        this.version=version;
    }
    
    public String getDisclaimer(){
        return disclaimer;
    }
    
    public void setDisclaimer(String disclaimer){
        this.disclaimer=disclaimer;
    }
    
    public String getUsers(){
        return users;
    }
    
    public void setUsers(String users){
        this.users=users;
    }
    
    public String getTerminalID(){
        return terminalID;
    }
    
    public void setTerminalID(String terminalID){
        this.terminalID=terminalID;
    }
    
    public String getMerchantID(){
        return merchantID;
    }
    
    public void setMerchantID(String merchantID){
        this.merchantID=merchantID;
    }
    
    public String getRegionID(){
        return regionID;
    }
    
    public void setRegionID(String regionID){
        this.regionID=regionID;
    }
    
    public String getCipherKey(){
        return cipherKey;
    }
    
    public void setCipherKey(String cipherKey){
        this.cipherKey=cipherKey;
    }
    
    public String getTerminalBalance(){
        return terminalBalance;
    }
    
    public void setTerminalBalance(String terminalBalance){
        this.terminalBalance=terminalBalance;
    }
    
    public String getCipherLastUpdate(){
        return cipherLastUpdate;
    }
    
    public void setCipherLastUpdate(String cipherLastUpdate){
        this.cipherLastUpdate=cipherLastUpdate;
    }
    
    public String getLastMAC(){
        return lastMAC;
    }
    
    public void setLastMAC(String lastMAC){
        this.lastMAC=lastMAC;
    }
}

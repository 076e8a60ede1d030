/*
 * Plain bean for one user: ID, password, admin flag and last login, all as text. Unset fields stay
 * null; ResetTest stores a user with only its ID set.
 */
package izone.dao;

public class users {
    private String userID;
    private String userPassword;
    private String isAdmin;
    private String lastLogin;
    
    public String getUserID(){
        return userID;
    }
    
    public void setUserID(String userID){
        this.userID=userID;
    }
    
    public String getUserPassword(){
        return userPassword;
    }
    
    public void setUserPassword(String userPassword){
        this.userPassword=userPassword;
    }
    
    public String getIsAdmin(){
        return isAdmin;
    }
    
    public void setIsAdmin(String isAdmin){
        this.isAdmin=isAdmin;
    }
    
    public String getLastLogin(){
        return lastLogin;
    }
    
    public void setLastLogin(String lastLogin){
        this.lastLogin=lastLogin;
    }
}

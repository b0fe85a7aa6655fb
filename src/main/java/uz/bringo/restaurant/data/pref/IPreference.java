package uz.bringo.restaurant.data.pref;

/**
 * The session and settings store. A Java interface, so Kotlin callers may use both the property
 * form (pref.token) and the accessor form (pref.getToken()).
 */
public interface IPreference {

    /** Empty means logged out. */
    String getToken();

    void setToken(String token);

    String getUserName();

    void setUserName(String userName);

    /** 1 for a group account, 2 for a single restaurant. */
    int getRole();

    void setRole(int role);

    String getManufacturerName();

    void setManufacturerName(String manufacturerName);

    String getStatus();

    void setStatus(String status);

    String getStartWork();

    void setStartWork(String startWork);

    String getFinishWork();

    void setFinishWork(String finishWork);

    String getId();

    void setId(String id);

    String getBranchName();

    void setBranchName(String branchName);

    float getVolume();

    void setVolume(float volume);

    boolean isPushOn();

    void setPushOn(boolean pushOn);

    /** Clears the session; the volume and push settings stay. */
    void logOut();
}

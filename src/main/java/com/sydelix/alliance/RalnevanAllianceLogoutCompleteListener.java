package com.sydelix.alliance;

/**
 * Told when a logout has finished: success, and a message when there is one (null otherwise).
 */
public interface RalnevanAllianceLogoutCompleteListener {

    void onLogoutComplete(boolean success, String message);
}

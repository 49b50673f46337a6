/*
 * Login and logout callbacks, each with an empty body that ignores the event unless overridden.
 */
package com.bridelia.retaliationenemyminefree;

class SocialLogInOutListener{
    public void OnLoginComplete(){}
    public void OnLoginFailure( int providerID, String providerMessage ){}
    public void OnLogoutComplete(){}
}

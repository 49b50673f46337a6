/*
 * Initialization callbacks whose empty bodies make each event a no-op unless overridden.
 */
package com.bridelia.retaliationenemyminefree;

class SocialInitializationListener{
    public void OnInitializeComplete(){}
    public void OnInitializeFailure( int providerID, String providerMessage ){}
}

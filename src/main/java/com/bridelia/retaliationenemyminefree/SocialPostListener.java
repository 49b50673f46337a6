/*
 * Post result callbacks; failure gets a provider id and message, and both do nothing here.
 */
package com.bridelia.retaliationenemyminefree;

class SocialPostListener{
    public void OnPostComplete(){}
    public void OnPostFailure( int providerID, String providerMessage ){}
}

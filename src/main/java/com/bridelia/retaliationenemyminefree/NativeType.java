/*
 * Init takes a JSON string and ignores it, keeping no state.
 */
package com.bridelia.retaliationenemyminefree;

class NativeType{
    void Init( String json ){}
}

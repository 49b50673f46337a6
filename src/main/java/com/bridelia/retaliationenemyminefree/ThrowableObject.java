/*
 * Unchecked exception with a fixed message, so throwing it needs no throws clause.
 */
package com.bridelia.retaliationenemyminefree;

class ThrowableObject extends RuntimeException{
    ThrowableObject(){
        super( "Uncaught Monkey Exception" );
    }
}

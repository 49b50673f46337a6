package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_AssertException extends c_DiddyException {

}

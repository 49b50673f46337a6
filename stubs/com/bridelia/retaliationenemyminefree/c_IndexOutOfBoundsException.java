package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_IndexOutOfBoundsException extends c_DiddyException {

}

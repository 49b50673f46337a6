package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_IllegalArgumentException extends c_DiddyException {

}

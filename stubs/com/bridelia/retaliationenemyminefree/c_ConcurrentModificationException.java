package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_ConcurrentModificationException extends c_DiddyException {

}

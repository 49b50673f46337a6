package com.bridelia.retaliationenemyminefree;

// Stand-in for diddy's ConcurrentModificationException (diddy.exception); only its type is used (c___GetClass).
class c_ConcurrentModificationException extends c_DiddyException {
}

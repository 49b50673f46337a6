package com.bridelia.retaliationenemyminefree;

// Stand-in for diddy's IndexOutOfBoundsException (diddy.exception); only its type is used (c___GetClass).
class c_IndexOutOfBoundsException extends c_DiddyException {
}

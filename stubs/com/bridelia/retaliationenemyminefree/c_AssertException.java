package com.bridelia.retaliationenemyminefree;

// Stand-in for diddy's AssertException (diddy.exception); only its type is used (c___GetClass).
class c_AssertException extends c_DiddyException {
}

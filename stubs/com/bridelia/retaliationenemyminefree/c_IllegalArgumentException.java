package com.bridelia.retaliationenemyminefree;

// Stand-in for diddy's IllegalArgumentException (diddy.exception); only its type is used (c___GetClass).
class c_IllegalArgumentException extends c_DiddyException {
}

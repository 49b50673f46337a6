package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class gxtkInput {

}

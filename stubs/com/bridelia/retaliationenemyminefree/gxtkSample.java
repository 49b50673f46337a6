package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class gxtkSample {

}

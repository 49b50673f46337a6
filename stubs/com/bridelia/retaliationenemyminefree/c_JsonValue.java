package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_JsonValue {

}

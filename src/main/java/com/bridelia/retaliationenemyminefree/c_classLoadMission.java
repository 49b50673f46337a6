/*
 * Class with only a constructor that returns the instance.
 */
package com.bridelia.retaliationenemyminefree;

class c_classLoadMission {
    public final c_classLoadMission m_classLoadMission_new() {
        return this;
    }
}

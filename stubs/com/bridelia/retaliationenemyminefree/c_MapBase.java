package com.bridelia.retaliationenemyminefree;

import java.util.TreeMap;

// Stands in for the Monkey standard module monkey.map: the behaviour shared by the translated
// ordered maps c_IntMap and c_StringMap2 (keys kept sorted, as Monkey's tree maps keep them).
class c_MapBase<K,V>
{
	final TreeMap<K,V> m__map=new TreeMap<K,V>();
	final void p__Set(K t_key,V t_value){
		m__map.put(t_key,t_value);
	}
	final V p__Get(K t_key){
		return m__map.get(t_key);
	}
	final boolean p__Contains(K t_key){
		return m__map.containsKey(t_key);
	}
}

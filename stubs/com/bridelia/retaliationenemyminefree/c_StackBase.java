package com.bridelia.retaliationenemyminefree;

import java.util.ArrayList;
import java.util.Objects;

// Stands in for the Monkey standard module monkey.stack: the behaviour shared by the translated
// Stack<T> instances c_Stack and c_Stack7. Elements compare like Monkey's "=".
class c_StackBase<T>
{
	final ArrayList<T> m__data=new ArrayList<T>();
	public final int p_Length(){
		return m__data.size();
	}
	final void p__Push(T t_value){
		m__data.add(t_value);
	}
	final T p__Get(int t_index){
		return m__data.get(t_index);
	}
	final boolean p__Contains(T t_value){
		for(T t_v:m__data){
			if(Objects.equals(t_v,t_value)){
				return true;
			}
		}
		return false;
	}
	final void p__RemoveEach(T t_value){
		m__data.removeIf(t_v->Objects.equals(t_v,t_value));
	}
}

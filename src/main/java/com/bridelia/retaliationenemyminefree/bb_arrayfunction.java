/*
 * Builds a zeroed X-by-Y int grid as X rows, each Y long.
 */
package com.bridelia.retaliationenemyminefree;

class bb_arrayfunction
{
	static public int[][] g_IntArray2D(int t_X,int t_Y){
		int[][] t_tmp=new int[t_X][];
		for(int t_I=0;t_I<t_X;t_I=t_I+1){
			t_tmp[t_I]=new int[t_Y];
		}
		return t_tmp;
	}
}

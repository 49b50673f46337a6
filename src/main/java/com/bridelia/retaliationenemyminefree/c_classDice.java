/*
 * Rolls or loads a set of dice, sorts them highest first, and builds a bit mask from how many ones
 * and sixes appear. p_Launch takes given values and p_Launch2 draws random ones; both then call
 * p_BubbleSort and p_CheckState. The mask is read back with p_GetDiceState or tested with
 * p_IsDiceStateMalus. p_Set5 copies another instance's dice, count and minimum value, but not its
 * state mask.
 */
package com.bridelia.retaliationenemyminefree;

class c_classDice{
	/**
	 * Both launch methods clear slots 0 to 10, p_Set5 copies slots 0 to 11, and only the first
	 * m_numDice slots are sorted, counted and summed.
	 */
	int[] m_resultDice=new int[14];
	int m_numDice=0;
	int m_minValue=0;
	int m_stateDice=0;
	public final c_classDice m_classDice_new(){
		m_resultDice[0]=0;
		m_resultDice[1]=0;
		m_resultDice[2]=0;
		m_resultDice[3]=0;
		m_resultDice[4]=0;
		m_resultDice[5]=0;
		m_resultDice[6]=0;
		m_resultDice[7]=0;
		m_resultDice[8]=0;
		m_resultDice[9]=0;
		m_resultDice[10]=0;
		m_resultDice[11]=0;
		m_numDice=0;
		m_minValue=0;
		return this;
	}
	public final int p_BubbleSort(int[] t_a,int t_array_size){
		int t_i=0;
		int t_j=0;
		int t_temp=0;
		t_i=0;
		// Sorts in descending order by swapping whenever the left value is smaller. Example:
		// [2,6,3] becomes [6,3,2].
		while(t_i<=t_array_size-1-1){
			t_j=0;
			while(t_j<=t_array_size-1-t_i-1){
				if(t_a[t_j]<t_a[t_j+1]){
					t_temp=t_a[t_j+1];
					t_a[t_j+1]=t_a[t_j];
					t_a[t_j]=t_temp;
				}
				t_j=t_j+1;
			}
			t_i=t_i+1;
		}
		return 0;
	}
	public final int p_GetNumValue(int t_value){
		int t_t=0;
		int t_ret=0;
		t_t=0;
		while(t_t<=m_numDice-1){
			if(m_resultDice[t_t]==t_value){
				t_ret=t_ret+1;
			}
			t_t=t_t+1;
		}
		return t_ret;
	}
	public final int p_CheckState(){
		// low bits flag runs of ones, high bits runs of sixes
		m_stateDice=0;
		int t_One=p_GetNumValue(1);
		int t_Six=p_GetNumValue(6);
		// Example with five dice [6,6,1,1,1]: three ones set bit 2 and two sixes set bit 32,
		// giving a mask of 34. Bits 4 and 128 need more than three dice that all show the same
		// face.
		if(t_One==2){
			m_stateDice|=1;
		}
		if(t_Six==2){
			m_stateDice|=32;
		}
		if(t_One==3){
			m_stateDice|=2;
		}
		if(t_Six==3){
			m_stateDice|=64;
		}
		if(t_One>3){
			if(t_One==m_numDice){
				m_stateDice|=4;
			}
		}
		if(t_Six>3){
			if(t_Six==m_numDice){
				m_stateDice|=128;
			}
		}
		return 0;
	}
	public final int p_Launch(int t__numDice,int[] t__value,boolean t__noluck){
		int t_t=0;
		m_numDice=t__numDice;
		// A count of zero or less returns the previous mask unchanged and leaves the dice
		// untouched.
		if(m_numDice<=0){
			return m_stateDice;
		}
		for(t_t=0;t_t<=10;t_t=t_t+1){
			m_resultDice[t_t]=0;
		}
		t_t=0;
		while(t_t<t__numDice){
			m_resultDice[t_t]=t__value[t_t];
			t_t=t_t+1;
		}
		p_BubbleSort(m_resultDice,m_numDice);
		p_CheckState();
		// With noluck the mask is still computed first and then zeroed, so the dice values stay as
		// rolled.
		if(t__noluck==true){
			m_stateDice=0;
		}
		return m_stateDice;
	}
	public final int p_Launch2(int t__numDice,boolean t__noluck,boolean t__baro){
		int t_t=0;
		m_numDice=t__numDice;
		if(m_numDice<=0){
			return m_stateDice;
		}
		for(t_t=0;t_t<=10;t_t=t_t+1){
			m_resultDice[t_t]=0;
		}
		t_t=0;
		while(t_t<t__numDice){
			// Truncating the float draw to int gives whole-number faces.
			m_resultDice[t_t]=(int)bb_random.g_Rnd2(1.0f,7.0f);
			t_t=t_t+1;
		}
		// With baro the first two unsorted dice are raised by one when below 5, before sorting,
		// which can turn ones into twos and lower the count of ones.
		if(t__baro==true){
			if(m_resultDice[0]<5){
				m_resultDice[0]=m_resultDice[0]+1;
			}
			if(m_resultDice[1]<5){
				m_resultDice[1]=m_resultDice[1]+1;
			}
		}
		p_BubbleSort(m_resultDice,m_numDice);
		p_CheckState();
		if(t__noluck==true){
			m_stateDice=0;
		}
		return m_stateDice;
	}
	public final int p_SetMinValue(int t_min_value){
		m_minValue=t_min_value;
		return 0;
	}
	public final int p_GetDice2(int t__dice){
		return m_resultDice[t__dice];
	}
	public final int p_GetDiceRoll(){
		return m_numDice;
	}
	public final int p_GetMinValue(){
		return m_minValue;
	}
	public final int p_Set5(c_classDice t_pOther){
		m_resultDice[0]=t_pOther.p_GetDice2(0);
		m_resultDice[1]=t_pOther.p_GetDice2(1);
		m_resultDice[2]=t_pOther.p_GetDice2(2);
		m_resultDice[3]=t_pOther.p_GetDice2(3);
		m_resultDice[4]=t_pOther.p_GetDice2(4);
		m_resultDice[5]=t_pOther.p_GetDice2(5);
		m_resultDice[6]=t_pOther.p_GetDice2(6);
		m_resultDice[7]=t_pOther.p_GetDice2(7);
		m_resultDice[8]=t_pOther.p_GetDice2(8);
		m_resultDice[9]=t_pOther.p_GetDice2(9);
		m_resultDice[10]=t_pOther.p_GetDice2(10);
		m_resultDice[11]=t_pOther.p_GetDice2(11);
		m_numDice=t_pOther.p_GetDiceRoll();
		m_minValue=t_pOther.p_GetMinValue();
		return 0;
	}
	public final int p_GetDiceState(){
		return m_stateDice;
	}
	public final int p_GetDices(){
		int t_ret=0;
		int t_t=0;
		t_t=0;
		while(t_t<m_numDice){
			t_ret+=m_resultDice[t_t];
			t_t=t_t+1;
		}
		return t_ret;
	}
	public final boolean p_IsDiceStateMalus(){
		// Only the ones bits (1, 2 and 4) count as a malus; the sixes bits never make this true.
		if((m_stateDice & 1)==1 || (m_stateDice & 2)==2 || (m_stateDice & 4)==4){
			return true;
		}
		return false;
	}
}

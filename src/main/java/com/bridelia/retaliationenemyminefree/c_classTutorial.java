/*
 * Loads a tutorial script into an array of command strings and gives them out one at a time
 * through p_GetString, with flags for tutorial mode and tips. A selection index is turned into a
 * file name by p_GetTutorialExt, and p_GetTutorialMap and p_GetTutorialFileName put different
 * folders in front of it. p_Load2 fills the array and sets the read position to -1, so it has to
 * run before p_GetString.
 */
package com.bridelia.retaliationenemyminefree;

class c_classTutorial extends Object{
	boolean m_tutorialEnabled;
	int m_tutorialTimer;
	int m_tutorialButton;
	int m_tutorialSelected;
	String[] m_tutorialInput=bb_std_lang.emptyStringArray;
	int m_tutorialInputPos;
	int m_tutorialMaxPos;
	boolean m_tutorialTipsEnabled;
	String m_tutorialTipsFilename="";
	int m_tutorialTipsPos;
	public final c_classTutorial m_classTutorial_new(){
		this.m_tutorialEnabled=false;
		this.m_tutorialTimer=0;
		this.m_tutorialButton=-1;
		return this;
	}
	public final boolean p_isTutorial(){
		return this.m_tutorialEnabled;
	}
	/**
	 * Resets the same fields as the initialiser; loaded commands and read positions stay as they
	 * are.
	 */
	public final int p_DeleteTutorial(){
		this.m_tutorialEnabled=false;
		this.m_tutorialTimer=0;
		this.m_tutorialButton=-1;
		return 0;
	}
	public final int p_Enabled(boolean bEnabled){
		this.m_tutorialEnabled=bEnabled;
		return 0;
	}
	/**
	 * Indices 0–3 and 10–13 have file names, and any other index gives an empty string; the index
	 * is stored as the selection in either case.
	 */
	public final String p_GetTutorialExt(int e){
		String t="";
		if(e==0){
			t="qs001.txt";
		}else{
			if(e==1){
				t="qs002.txt";
			}else{
				if(e==2){
					t="qs003.txt";
				}else{
					if(e==3){
						t="qs004.txt";
					}else{
						if(e==10){
							t="rules001.txt";
						}else{
							if(e==11){
								t="rules002.txt";
							}else{
								if(e==12){
									t="rules003.txt";
								}else{
									if(e==13){
										t="rules004.txt";
									}
								}
							}
						}
					}
				}
			}
		}
		this.m_tutorialSelected=e;
		return t;
	}
	public final String p_GetTutorialMap(){
		String t="tutorials/maps/";
		return t+this.p_GetTutorialExt(this.m_tutorialSelected);
	}
	public final String p_GetTutorialFileName(){
		String t="tutorials/";
		return t+this.p_GetTutorialExt(this.m_tutorialSelected);
	}
	public final int p_Load2(String file){
		String text=bb_app.g_LoadString(file);
		// Splitting on '\r' alone leaves any '\n' inside the pieces, and trim removes it below.
		String[] t=bb_std_lang.split(text,String.valueOf('\r'));
		// each line can produce at most two commands
		int stringsize=bb_std_lang.length(t)*2;
		this.m_tutorialInput=bb_std_lang.stringArray(stringsize);
		this.m_tutorialInputPos=0;
		String[] arr=t;
		int cntr=0;
		while(cntr<bb_std_lang.length(arr)){
			String str=arr[cntr];
			cntr=cntr+1;
			// text after ';' is a comment
			if(str.indexOf(";",0)!=-1){
				int suboffset=str.indexOf(";",0);
				// A ';' in the first column turns the whole line into a comment.
				if(suboffset==0){
					str="";
				}else{
					str=bb_std_lang.slice(str,0,suboffset);
				}
			}
			str=str.trim();
			// Lines of two characters or fewer after trimming are dropped.
			if(str.length()>2){
				if(str.compareTo("WCLK")==0){
					str="WCLK -1,-1";
				}
				// "HIGH clr" and any line starting with SHWT get a "WSEC 1" command stored before
				// them.
				if(str.compareTo("HIGH clr")==0){
					this.m_tutorialInput[this.m_tutorialInputPos]="WSEC 1";
					this.m_tutorialInputPos+=1;
				}
				if(str.startsWith("SHWT")){
					this.m_tutorialInput[this.m_tutorialInputPos]="WSEC 1";
					this.m_tutorialInputPos+=1;
				}
				this.m_tutorialInput[this.m_tutorialInputPos]=str;
				this.m_tutorialInputPos+=1;
			}
		}
		// For example, three kept lines, one of them starting with SHWT, give four commands and a
		// maximum of 4; a position of -1 makes the first p_GetString return index 0.
		this.m_tutorialMaxPos=this.m_tutorialInputPos;
		this.m_tutorialInputPos=-1;
		this.m_tutorialTimer=0;
		this.m_tutorialTipsEnabled=false;
		this.m_tutorialEnabled=true;
		return 0;
	}
	public final int p_getTutorialTimer(){
		return this.m_tutorialTimer;
	}
	/**
	 * Returns a single space once the last command before m_tutorialMaxPos has been returned.
	 */
	public final String p_GetString(){
		// With a maximum of 4, calls return indices 0 to 3, and every later call returns " " while
		// the position stays at 3.
		if(this.m_tutorialInputPos+1>=this.m_tutorialMaxPos){
			return " ";
		}
		this.m_tutorialInputPos+=1;
		return this.m_tutorialInput[this.m_tutorialInputPos];
	}
	public final int p_getTutorialButton(){
		return this.m_tutorialButton;
	}
	public final int p_removeTutorialButton(){
		this.m_tutorialButton=-1;
		return 0;
	}
	public final int p_SetTutorial(int i){
		this.m_tutorialSelected=i;
		return 0;
	}
	/**
	 * Turning tips off also resets m_tutorialTimer, which the tutorial state uses as well.
	 */
	public final int p_enabledTutorialTips(boolean b){
		this.m_tutorialTipsEnabled=b;
		if(!b){
			this.m_tutorialTimer=0;
		}
		return 0;
	}
	public final int p_getTutorialPos(){
		return this.m_tutorialTipsPos;
	}
	public final boolean p_isTutorialTips(){
		return this.m_tutorialTipsEnabled;
	}
	public final String p_getTutorialFile(){
		return this.m_tutorialTipsFilename;
	}
	public final int p_getTutorialSelected(){
		return this.m_tutorialSelected;
	}
}

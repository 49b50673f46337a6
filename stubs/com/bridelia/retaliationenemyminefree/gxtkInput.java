package com.bridelia.retaliationenemyminefree;

// Stand-in for mojo's Android input device: keeps key and touch state from the game view's
// events (key codes as Monkey's), counts hits between updates and queues typed characters.

import android.view.KeyEvent;
import android.view.MotionEvent;

class gxtkInput {
	final int[] m_keyDown=new int[512];
	final int[] m_keyHit=new int[512];
	final int[] m_touchDown=new int[32];
	final int[] m_touchHit=new int[32];
	final float[] m_touchX=new float[32];
	final float[] m_touchY=new float[32];
	final java.util.ArrayDeque<Integer> m_chars=new java.util.ArrayDeque<Integer>();
	boolean m_keyboardEnabled;

	// Android key code -> Monkey key code (0 for keys the game does not read).
	static int p_KeyCode(int key){
		// Only the keys listed here get a code in this stub. Any other key, digits and space among
		// them, maps to 0, so it never shows as down or hit.
		if(key>=KeyEvent.KEYCODE_A && key<=KeyEvent.KEYCODE_Z) return 65+key-KeyEvent.KEYCODE_A;
		if(key>=KeyEvent.KEYCODE_F1 && key<=KeyEvent.KEYCODE_F12) return 112+key-KeyEvent.KEYCODE_F1;
		switch(key){
		case KeyEvent.KEYCODE_ESCAPE: return 27;
		case KeyEvent.KEYCODE_DPAD_LEFT: return 37;
		case KeyEvent.KEYCODE_DPAD_UP: return 38;
		case KeyEvent.KEYCODE_DPAD_RIGHT: return 39;
		case KeyEvent.KEYCODE_DPAD_DOWN: return 40;
		case KeyEvent.KEYCODE_NUMPAD_ADD: case KeyEvent.KEYCODE_PLUS: return 107;
		case KeyEvent.KEYCODE_NUMPAD_SUBTRACT: return 109;
		case KeyEvent.KEYCODE_SEMICOLON: return 186;
		case KeyEvent.KEYCODE_MINUS: return 189;
		}
		return 0;
	}
	void p_Char(int c){
		if(m_keyboardEnabled && c>0){
			m_chars.add(c);
		}
	}
	int KeyDown(int key){ return m_keyDown[key]; }
	int KeyHit(int key){ return m_keyHit[key]; }
	int TouchDown(int i){ return m_touchDown[i]; }
	int TouchHit(int i){ return m_touchHit[i]; }
	float TouchX(int i){ return m_touchX[i]; }
	float TouchY(int i){ return m_touchY[i]; }
	int GetChar(){
		Integer c=m_chars.poll();
		return c==null ? 0 : c;
	}
	// Shows or hides the soft keyboard; typed characters are queued only while it is enabled.
	void SetKeyboardEnabled(boolean enabled){
		m_keyboardEnabled=enabled;
		m_chars.clear();
		android.view.View view=BBGame.Game().GetGameView();
		if(view==null) return;
		android.view.inputmethod.InputMethodManager imm=(android.view.inputmethod.InputMethodManager)view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
		if(enabled){
			view.requestFocus();
			imm.showSoftInput(view,0);
		}else{
			imm.hideSoftInputFromWindow(view.getWindowToken(),0);
		}
	}

	public boolean OnTouch(MotionEvent e){
		int action=e.getActionMasked();
		for(int i=0;i<e.getPointerCount();i++){
			int id=e.getPointerId(i);
			if(id>=32) continue;
			m_touchX[id]=e.getX(i);
			m_touchY[id]=e.getY(i);
		}
		int id=e.getPointerId(e.getActionIndex());
		if(id<32){
			if(action==MotionEvent.ACTION_DOWN || action==MotionEvent.ACTION_POINTER_DOWN){
				m_touchDown[id]=1;
				m_touchHit[id]+=1;
			}else if(action==MotionEvent.ACTION_UP || action==MotionEvent.ACTION_POINTER_UP){
				m_touchDown[id]=0;
			}
		}
		if(action==MotionEvent.ACTION_CANCEL){
			java.util.Arrays.fill(m_touchDown,0);
		}
		return true;
	}
	public boolean OnKey(KeyEvent e){
		int key=p_KeyCode(e.getKeyCode());
		if(e.getAction()==KeyEvent.ACTION_DOWN){
			if(key!=0){
				m_keyDown[key]=1;
				m_keyHit[key]+=1;
			}
			if(e.getKeyCode()==KeyEvent.KEYCODE_DEL){
				p_Char(8);
			}else if(e.getKeyCode()==KeyEvent.KEYCODE_ENTER){
				p_Char(13);
			}else{
				p_Char(e.getUnicodeChar());
			}
		}else if(e.getAction()==KeyEvent.ACTION_UP){
			m_keyDown[key]=0;
		}else if(e.getAction()==KeyEvent.ACTION_MULTIPLE && e.getCharacters()!=null){
			for(char c:e.getCharacters().toCharArray()){
				p_Char(c);
			}
		}
		return true;
	}
	public void BeginUpdate(){}
	public void EndUpdate(){
		java.util.Arrays.fill(m_keyHit,0);
		java.util.Arrays.fill(m_touchHit,0);
	}
}

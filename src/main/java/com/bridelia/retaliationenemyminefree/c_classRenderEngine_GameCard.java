/*
 * In state 195 only, turns the warning-card bitmask into a row of card frames centred on the
 * screen. Nothing is drawn if the info's first value is 4 or no warning bits are set. Value 2
 * reads bits 1, 256, 512 and 1024 as frames 0, 9, 10 and 11; value 8 reads bits 2 to 128 as frames
 * 1 to 7. Other values pick no card and draw nothing.
 */
package com.bridelia.retaliationenemyminefree;

//Game Card Engine
class c_classRenderEngine_GameCard{
	public final c_classRenderEngine_GameCard m_classRenderEngine_GameCard_new(){
		return this;
	}
	public final int p_RenderCard(int _state){
		if(_state==195){
			int _currentCard=bb_game.g_cENGINE.m_pRENDER.m_pINFO.p_GetFirst();
			if(_currentCard!=4){
				if(bb_game.g_cENGINE.m_pRENDER.m_pWARNING.p_GetWarningCards()!=0){
					c_sPoint _pos=(new c_sPoint().m_sPoint_new());
					_pos.m_x=bb_game.g_cENGINE.m_pRENDER.m_screenDim.m_x/2;
					_pos.m_y=bb_game.g_cENGINE.m_pRENDER.m_screenDim.m_y/2;
					int _w=bb_game.g_cENGINE.m_pRENDER.m_pWARNING.p_GetWarningCards();
					int _cardX=0;
					int _numCards=0;
					int[] _fCard=new int[10];
					if(_currentCard==2){
						if((_w&1)==1){
							_fCard[_numCards]=0;
							_numCards=_numCards+1;
						}
						if((_w&256)==256){
							_fCard[_numCards]=9;
							_numCards=_numCards+1;
						}
						if((_w&512)==512){
							_fCard[_numCards]=10;
							_numCards=_numCards+1;
						}
						if((_w&1024)==1024){
							_fCard[_numCards]=11;
							_numCards=_numCards+1;
						}
					}
					if(_currentCard==8){
						if((_w&2)==2){
							_fCard[_numCards]=1;
							_numCards=_numCards+1;
						}
						if((_w&4)==4){
							_fCard[_numCards]=2;
							_numCards=_numCards+1;
						}
						if((_w&8)==8){
							_fCard[_numCards]=3;
							_numCards=_numCards+1;
						}
						if((_w&16)==16){
							_fCard[_numCards]=4;
							_numCards=_numCards+1;
						}
						if((_w&32)==32){
							_fCard[_numCards]=5;
							_numCards=_numCards+1;
						}
						if((_w&64)==64){
							_fCard[_numCards]=6;
							_numCards=_numCards+1;
						}
						if((_w&128)==128){
							_fCard[_numCards]=7;
							_numCards=_numCards+1;
						}
					}
					if(_numCards==1){
						// The XOR swap moves the lone frame into slot 1 so that frame 8 can go in
						// slot 0: w = 4 under value 8 gives [2] and then [8, 2].
						_fCard[0]=_fCard[0]^_fCard[1];
						_fCard[1]=_fCard[1]^_fCard[0];
						_fCard[0]=_fCard[0]^_fCard[1];
						_numCards=2;
						_fCard[0]=8;
					}
					// Cards are spaced one width apart and centred: with 2 cards 100 pixels wide,
					// the first sits 50 pixels left of centre and the second 50 pixels right.
					_cardX=_pos.m_x-(_numCards-1)*bb_defaultmedia.g_IMG_WARNINGCARD.p_Width()/2;
					for(int _i=0;_i<_numCards;_i=_i+1){
						bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_WARNINGCARD,_cardX,_pos.m_y,0.0f,1.0f,1.0f,_fCard[_i]);
						_cardX=_cardX+bb_defaultmedia.g_IMG_WARNINGCARD.p_Width();
					}
				}
			}
		}
		return 0;
	}
	public final int p_Render(int _state){
		p_RenderCard(_state);
		return 0;
	}
}

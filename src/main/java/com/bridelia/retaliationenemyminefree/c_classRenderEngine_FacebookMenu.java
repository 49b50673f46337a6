/*
 * Draws the share menu screen and runs its small state flow. p_Render draws the background and,
 * outside state 76, a half-transparent return button through p_RenderMain. It then shows either a
 * row of four selectable preview icons or, in state 76, the chosen preview pulsing in the middle
 * of the screen. Picking an icon stores its index and a start time in the two fields, builds a
 * c_classFacebook with that entry's texts and switches to state 76. p_RenderFacebookShare reads
 * both fields and moves to state 75 after ten seconds.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngine_FacebookMenu
{
    //New Facebook Engine
    public final c_classRenderEngine_FacebookMenu m_classRenderEngine_FacebookMenu_new()
    {
        return this;
    }

    /**
     * Millisecond time when the last share began; both the pulse and the 10000 ms timeout are
     * measured from it, so it must be set before state 76 is entered.
     */
    int m_timerFacebookShare;
    /**
     * Sprite frame shown while sharing, 0 to 3, matching the icon that was clicked.
     */
    int m_indexFacebookShare;
    /**
     * Returns true only on the frame the return button is clicked, after switching to state 12 and
     * resetting input so the same click is not handled again.
     */
    public final boolean p_RenderMain(int t__state)
    {
        boolean t_RETURN=false;
        float t_size=1.0f;
        bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_BACKGROUND,bb_.g_Retaliation.m_GameWidth/2,bb_.g_Retaliation.m_GameHeight/2,0.0f,t_size,t_size,0);
        // In state 76 the button is neither drawn nor clickable, so the share view cannot be left
        // this way.
        if(t__state!=76)
        {
            c_sIcon t_pIcon=bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(0,6);
            bb_graphics.g_SetAlpha(0.5f);
            t_size=0.8f;
            if(t_pIcon.m_mouse_on==true)
            {
                t_size=1.2f;
            }
            bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUBUTTON,t_pIcon.m_pos.m_x,t_pIcon.m_pos.m_y,0.0f,t_size,t_size,0);
            if(t_pIcon.m_mouse_click==true)
            {
                bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_ResetIcon(0,6);
                bb_session.g_GameSession.p_SetState(12);
                bb_checkkeys.g_DelayKeys();
                bb_game.g_cENGINE.m_pINPUT.p_Init();
                t_RETURN=true;
            }
        }
        return t_RETURN;
    }
    public final int p_RenderFacebookShare()
    {
        // Folds elapsed time into a one-second triangle wave: 1300 ms gives 0.3, a scale of 1.05;
        // 1800 ms gives 0.8, folded to 0.2, a scale of 0.95; the scale stays between 0.75 and
        // 1.25.
        float t_pulse=(float)((bb_app.g_Millisecs()-this.m_timerFacebookShare)%1000)/1000.0f;
        if(t_pulse>0.5f)
        {
            t_pulse=1.0f-t_pulse;
        }
        t_pulse+=0.75f;
        bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_SOCIAL_PREVIEW,bb_.g_Retaliation.m_GameWidth/2,bb_.g_Retaliation.m_GameHeight/2,0.0f,t_pulse,t_pulse,this.m_indexFacebookShare);
        if(bb_app.g_Millisecs()-this.m_timerFacebookShare>10000)
        {
            bb_session.g_GameSession.p_SetState(75);
            bb_checkkeys.g_DelayKeys();
        }
        return 0;
    }
    public final int p_RenderFacebookIcon()
    {
        bb_graphics.g_SetAlpha(1.0f);
        c_sIcon t_pIcon=null;
        int t_index=0;
        float t_size=.0f;
        // Icons 0 to 3 of interface group 11; each index also picks the sprite frame drawn for it,
        // enlarged to 1.2 when hovered.
        for(t_index=0;t_index<=3;t_index=t_index+1)
        {
            t_pIcon=bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(t_index+0,11);
            t_size=0.8f;
            if(t_pIcon.m_mouse_on==true)
            {
                t_size=1.2f;
            }
            bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_SOCIAL_PREVIEW,t_pIcon.m_pos.m_x,t_pIcon.m_pos.m_y,0.0f,t_size,t_size,t_index+0);
            if(t_pIcon.m_mouse_click==true)
            {
                String t_strText="Retaliation Enemy Mine Text";
                String t_strName="Retaliation Enemy Mine";
                String t_strCaption="Retaliation Enemy Mine Caption";
                String t_strDescription="Retaliation Enemy Mine Description";
                String t_strPicture="";
                String t_strLink="http://www.game-studio.example";
                // The index picks its own text, name and picture; caption, description and link
                // are the same for all four.
                int t_1=t_index;
                if(t_1==0)
                {
                    this.m_indexFacebookShare=0;
                    t_strText="Retaliation Enemy Mine - The Game";
                    t_strName="Retaliation Enemy Mine Original Game";
                    t_strPicture="http://www.game-studio.example/retaliation-enemy-mine-demo/icon.png";
                }
                else
                {
                    if(t_1==1)
                    {
                        this.m_indexFacebookShare=1;
                        t_strText="Retaliation Enemy Mine - The Segretary";
                        t_strName="Retaliation Enemy Mine Original Game";
                        t_strPicture="http://www.game-studio.example/retaliation-enemy-mine-demo/blu001.png";
                    }
                    else
                    {
                        if(t_1==2)
                        {
                            this.m_indexFacebookShare=2;
                            t_strText="Retaliation Enemy Mine - The Soldier";
                            t_strName="Retaliation Enemy Mine Original Game";
                            t_strPicture="http://www.game-studio.example/retaliation-enemy-mine-demo/blu002.png";
                        }
                        else
                        {
                            if(t_1==3)
                            {
                                this.m_indexFacebookShare=3;
                                t_strText="Retaliation Enemy Mine - The General";
                                t_strName="Retaliation Enemy Mine Original Game";
                                t_strPicture="http://www.game-studio.example/retaliation-enemy-mine-demo/blu003.png";
                            }
                        }
                    }
                }
                // The icon is reset so its click is not seen again, and the timer is stamped
                // before the switch to state 76 so the share view counts from this moment.
                bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_ResetIcon(t_index+0,11);
                this.m_timerFacebookShare=bb_app.g_Millisecs();
                new c_classFacebook().m_classFacebook_new(t_strText,t_strName,t_strCaption,t_strDescription,t_strPicture,t_strLink);
                bb_game.g_cENGINE.m_pINPUT.p_Init();
                bb_session.g_GameSession.p_SetState(76);
                bb_checkkeys.g_DelayKeys();
                // Leaving the loop starts at most one share per frame.
                break;
            }
        }
        return 0;
    }
    public final int p_Render(int t__state)
    {
        p_RenderMain(t__state);
        if(t__state==76)
        {
            p_RenderFacebookShare();
        }
        else
        {
            p_RenderFacebookIcon();
        }
        return 0;
    }
}

/*
 * Finds a route for a unit across the hex board with an A* search and leaves it in a reusable
 * point buffer. p_Path keeps open and closed lists of board tiles and stores each tile's G, H and
 * parent in that tile's m_tileAI, so this search state lives on the board and every search
 * rewrites it. Step costs come from p_Cost, which reads terrain, fog, edge overlays through
 * p_IsOverlay2 and behaviour bit flags. p_CalcH supplies the estimate of remaining distance. When
 * the destination is reached, p_ReconstructPath copies the parent chain into m_pPath, and callers
 * read it through p_GetPath.
 */
package com.bridelia.retaliationenemyminefree;

class c_classAStar extends Object{
    /**
     * Scratch buffer that GetCellNeighbor fills with the neighbours of the tile being expanded;
     * only slots 0 to 8 are allocated.
     */
    c_sPoint[] m_pCells = new c_sPoint[10];
    /**
     * Result buffer reused by every search; p_ReconstructPath replaces its entries and marks the
     * end with a (-1,-1) point.
     */
    c_sPoint[] m_pPath = new c_sPoint[200];
    
    public c_classAStar(){
    }
    public final c_classAStar m_classAStar_new(){
        int t_n = 0;        
        for(t_n = 0; t_n <= 8; t_n = t_n + 1){
            m_pCells[t_n] = new c_sPoint().m_sPoint_new();
        }
        for(t_n = 0; t_n < 150; t_n = t_n + 1){
            m_pPath[t_n] = new c_sPoint().m_sPoint_new();
        }
        return this;
    }
    public final int p_CalcH(c_sPoint sorgCell,c_sPoint destCell){
        // Estimate is hex distance in cells times 120, so a cell 4 steps away gives 480.
        return bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellDistance(sorgCell,destCell)*120;
    }
    public final boolean p_IsOverlay2(c_sPoint point1,c_sPoint point2,int code){
        // Direction from the target cell back toward the source, used to index the edge flags of
        // the target tile.
        int t_dir3=bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellDirection(point2,point1,-1);
        int t_C0 = code;
        if(t_C0==31){
            return bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[point2.m_x][point2.m_y].m_pTILE.m_river[t_dir3];
        }else{
            if(t_C0==32){
                return bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[point2.m_x][point2.m_y].m_pTILE.m_bridge[t_dir3];
            }else{
                if(t_C0==29){
                    return bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[point2.m_x][point2.m_y].m_pTILE.m_railroad[t_dir3];
                }else{
                    if(t_C0==30){
                        return bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[point2.m_x][point2.m_y].m_pTILE.m_road[t_dir3];
                    }else{
                        if(t_C0==33){
                            return bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[point2.m_x][point2.m_y].m_pTILE.m_sidemountain[t_dir3];
                        }else{
                            if(t_C0==34){
                                return bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[point2.m_x][point2.m_y].m_pTILE.m_sideforest[t_dir3];
                            }else{
                                return false;
                            }
                        }
                    }
                }
            }
        }
    }
    // Returns 9999 for cells the unit cannot enter.
    public final int p_Cost(c_sPoint startpoint,c_sPoint targetcell,c_classUnit motherunit,int behaviour2,c_sPoint destination){
        float t_fCost=100.0f;
        float t_fWeight=t_fCost;
        int t_zocCost=25;
        float t_riverWeight=2.70f;
        float t_artWeighta=1.10f;
        float t_artWeightb=0.90f;
        int t_defenseWeight=40;
        int t_noInfoWeight=3;
        float t_fogWeightNormal=1.50f;
        int t_moveRange=motherunit.m_moverange;
        boolean t_noAttackOverride=true;
        c_classTile t_tile4=bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[targetcell.m_x][targetcell.m_y].m_pTILE;
        c_classUnit t_unit5=bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[targetcell.m_x][targetcell.m_y].m_pUNIT;
        // When targetcell is the same object as destination, every behaviour flag is cleared, so
        // the final step is priced without the adjustments those flags enable.
        if(targetcell==destination){
            behaviour2=0;
        }
        if((behaviour2 & 8)==8){
            t_riverWeight*=2.0f;
        }
        // A fogged tile returns at once with a flat cost of 300 when flag 4 is set and 150
        // otherwise, skipping the impassable and overlay checks.
        if(t_tile4.m_tileRENDER.m_fog[motherunit.m_player]==0){
            if((behaviour2 & 4)==4){
                t_fCost=t_noInfoWeight*t_fWeight;
            }else{
                t_fCost=t_fogWeightNormal*t_fWeight;
            }
            return (int)t_fCost;
        }
        if(t_tile4.m_impassableby[motherunit.m_type]==true){
            return 9999;
        }
        if(p_IsOverlay2(startpoint,targetcell,33)==true){
            return 9999;
        }
        if((behaviour2 & 4)==4 && t_tile4.m_tileRENDER.m_fog[motherunit.m_player]==0){
            t_fCost*=t_noInfoWeight;
        }
        // A river edge without a bridge multiplies the cost by move range and river weight: with
        // move range 3 this gives 100*3*2.7 = 810, or 1620 when flag 8 doubled the weight.
        if(p_IsOverlay2(startpoint,targetcell,31)==true && p_IsOverlay2(startpoint,targetcell,32)==false){
            t_fCost*=t_moveRange*t_riverWeight;
        }
        if(p_IsOverlay2(startpoint,targetcell,34)==true){
            t_fCost*=t_moveRange;
        }
        if(t_tile4.m_stopsunits[motherunit.m_type]==true){
            t_fCost*=t_moveRange;
        }
        // Only the exact value 512 returns here, which skips the road, rail, slowing-terrain, zone
        // and production terms.
        if(behaviour2==512){
            return (int)t_fCost;
        }
        // Road and railroad edges subtract 300 and 400 and turn off the slowing-terrain surcharge
        // below, so the cost can fall to zero or below.
        if(p_IsOverlay2(startpoint,targetcell,30)==true){
            t_fCost-=3*t_fWeight;
            t_noAttackOverride=false;
        }
        if(p_IsOverlay2(startpoint,targetcell,29)==true){
            t_fCost-=4*t_fWeight;
            t_noAttackOverride=false;
        }
        if(bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[targetcell.m_x][targetcell.m_y].m_pTILE.m_movementeffect==1 && t_noAttackOverride==true && t_moveRange>1){
            // Adds cost/(range-1), so 100 with move range 3 becomes 150; the range>1 test keeps
            // the divisor above zero.
            t_fCost+=1.0f*t_fCost/(t_moveRange-1);
        }
        if((behaviour2 & 128)==128){
            int t_zoc=0;
            t_zoc+=t_tile4.m_attack[0].m__to;
            t_zoc+=t_tile4.m_attack[1].m__to;
            t_zoc+=t_tile4.m_attack[4].m__to;
            // Example: to values 3, 3, 3 and a from value of 2 give (int)(9*1.1/3)=3, then
            // (int)(3+1.8)=4, which adds 160 to the cost.
            t_zoc=(int)((int)((t_zoc*t_artWeighta)/3.0f)+t_tile4.m_attack[4].m__from*t_artWeightb);
            t_fCost+=t_defenseWeight*t_zoc;
        }
        // With flag 256 on a tile whose hazard is 0, the cost drops by 25 per production point.
        if((behaviour2 & 256)==256 && t_tile4.m_hazard==0){
            t_fCost-=(t_tile4.m_production*t_zocCost);
        }
        return (int)t_fCost;
    }
    /**
     * Walks parent links back from nodei and returns the step count; the start node, whose parent
     * is null, is not stored. For a chain S-A-B-G it writes G,B,A and then (-1,-1) and returns 3,
     * and resultRev turns this into A,B,G. A chain of 200 or more steps would not fit in m_pPath.
     */
    public final int p_ReconstructPath(c_classTile nodei,boolean resultRev){
        int t_counter=0;
        while(nodei.m_tileAI.m_parent!=null){
            m_pPath[t_counter]=new c_sPoint().m_sPoint_new3(nodei.m_tileAI.m_pos);
            t_counter+=1;
            nodei=nodei.m_tileAI.m_parent;
        }
        m_pPath[t_counter]=new c_sPoint().m_sPoint_new2(-1,-1);
        if(resultRev==true){
            // A separate copy is needed because reversing inside m_pPath would overwrite entries
            // that have not been read yet.
            c_sPoint[] t_pReshuffle=new c_sPoint[t_counter+2];
            int t_n=0;
            for(t_n=0;t_n<=t_counter-1;t_n = t_n + 1){
                t_pReshuffle[t_n]=new c_sPoint().m_sPoint_new3(m_pPath[t_counter-1-t_n]);
            }
            for(t_n=0;t_n<=t_counter-1;t_n = t_n + 1){
                m_pPath[t_n]=new c_sPoint().m_sPoint_new3(t_pReshuffle[t_n]);
            }
            m_pPath[t_counter]=new c_sPoint().m_sPoint_new2(-1,-1);
        }
        return t_counter;
    }
    /**
     * Returns the step count from p_ReconstructPath, or -1 when the open list runs empty before
     * the destination is expanded.
     */
    public final int p_Path(c_sPoint startpoint2,c_sPoint destination2,c_classUnit motherunit2,int behaviour2,boolean resultRev2){
        c_List7 t_open=new c_List7().m_List_new();
        c_List7 t_close=new c_List7().m_List_new();
        c_classTile t_cNoda1=bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[startpoint2.m_x][startpoint2.m_y].m_pTILE;
        // The start tile gets a fresh position object and a null parent; the null parent is what
        // stops the walk in p_ReconstructPath.
        t_cNoda1.m_tileAI.m_pos=new c_sPoint().m_sPoint_new2(startpoint2.m_x,startpoint2.m_y);
        t_cNoda1.m_tileAI.m_parent=null;
        t_cNoda1.m_tileAI.m_G=0;
        t_open.p_AddLast7(t_cNoda1);
        do{
            c_classTile t_cNodi=null;
            // Linear scan for the lowest p_F(); H is refreshed only on the nodes being compared,
            // so a single open node keeps whatever H it already had.
            c_Enumerator2 t_=t_open.p_ObjectEnumerator();
            while(t_.p_HasNext()){
                c_classTile t_cNodai=t_.p_NextObject();
                if(t_cNodi==null){
                    t_cNodi=t_cNodai;
                }else{
                    t_cNodi.m_tileAI.m_H=p_CalcH(t_cNodi.m_tileAI.m_pos,destination2);
                    t_cNodai.m_tileAI.m_H=p_CalcH(t_cNodai.m_tileAI.m_pos,destination2);
                    if(t_cNodai.m_tileAI.p_F()<t_cNodi.m_tileAI.p_F()){
                        t_cNodi=t_cNodai;
                    }
                }
            }
            if(t_cNodi==null){
                return -1;
            }
            t_close.p_AddLast7(t_cNodi);
            t_open.p_Remove3(t_cNodi);
            int t_neighbors=bb_game.g_cENGINE.m_pHEXBOARD.m_pUTILITY.p_GetCellNeighbor(t_cNodi.m_tileAI.m_pos.m_x,t_cNodi.m_tileAI.m_pos.m_y,m_pCells);
            for(int tneighbour=0;tneighbour<t_neighbors;tneighbour=tneighbour+1) {
                c_classTile t_cNodej=bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[m_pCells[tneighbour].m_x][m_pCells[tneighbour].m_y].m_pTILE;
                // Closed tiles are skipped, and a step cost of 9999 or more makes the neighbour
                // unreachable from this node.
                if(t_close.p_Contains2(t_cNodej)==false){
                    int t_TentG=p_Cost(t_cNodi.m_tileAI.m_pos,m_pCells[tneighbour],motherunit2,behaviour2,destination2);
                    if(t_TentG<9999){
                        // Tiles keep AI data from earlier searches, so a newly opened tile has its
                        // position, G, H and parent overwritten here.
                        if(t_open.p_Contains2(t_cNodej)==false){
                            t_cNodej.m_tileAI.m_pos.m_x=m_pCells[tneighbour].m_x;
                            t_cNodej.m_tileAI.m_pos.m_y=m_pCells[tneighbour].m_y;
                            t_cNodej.m_tileAI.m_G=t_cNodi.m_tileAI.m_G+t_TentG;
                            t_cNodej.m_tileAI.m_H=p_CalcH(t_cNodej.m_tileAI.m_pos,destination2);
                            t_cNodej.m_tileAI.m_parent=t_cNodi;
                            t_open.p_AddLast7(t_cNodej);
                        }else{
                            // An already open tile is re-parented only when the route through the
                            // current node is cheaper.
                            if(t_cNodi.m_tileAI.m_G+t_TentG<t_cNodej.m_tileAI.m_G){
                                t_cNodej.m_tileAI.m_G=t_cNodi.m_tileAI.m_G+t_TentG;
                                t_cNodej.m_tileAI.m_H=p_CalcH(t_cNodej.m_tileAI.m_pos,destination2);
                                t_cNodej.m_tileAI.m_parent=t_cNodi;
                            }
                        }
                    }
                }
            }
            // The goal is matched by coordinates after its neighbours are expanded, so a search
            // whose start equals its destination returns 0 on the first pass.
            if (t_cNodi==null || (t_cNodi.m_tileAI.m_pos.m_x==destination2.m_x && t_cNodi.m_tileAI.m_pos.m_y==destination2.m_y))
                {
                    return p_ReconstructPath(t_cNodi,resultRev2);
                }
        }while(!(false));
    }
    /**
     * Returns the shared buffer itself, so its contents change on the next p_Path call.
     */
    public final c_sPoint[] p_GetPath(){
        return m_pPath;
    }
}

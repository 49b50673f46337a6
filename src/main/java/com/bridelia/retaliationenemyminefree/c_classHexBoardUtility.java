/*
 * Geometry for a hex grid whose rows alternate in horizontal offset, so neighbor x-offsets are
 * looked up by row parity (y%2). Directions 0 to 5 index shared tables for offsets, angles and
 * flanking sides. Each neighbor routine turns a direction into board coordinates and bounds-checks
 * them against m_dim, using (-1,-1) for off-board cells. The first constructor must run before any
 * lookup, because it fills every table and the board size.
 */
package com.bridelia.retaliationenemyminefree;

class c_classHexBoardUtility extends Object{
	int m_NUM_NEIGHBORS=0;
	int[][] m_NEIGHBORS_DX=new int[0][];
	int[][] m_FLANK=new int[0][];
	/**
	 * Row change per direction: 0 and 1 go up, 2 and 5 stay on the row, 3 and 4 go down.
	 */
	int[] m_NEIGHBORS_DY=new int[6];
	int[] m_DIRECTION=new int[6];
	int[] m_SORT_DIRECTION=new int[6];
	int[] m_ANGLE=new int[6];
	c_sPoint m_dim=null;
	public final c_classHexBoardUtility m_classHexBoardUtility_new(int w,int h){
		m_NUM_NEIGHBORS=6;
		this.m_NEIGHBORS_DX=bb_arrayfunction.g_IntArray2D(2,6);
		m_FLANK=bb_arrayfunction.g_IntArray2D(6,2);
		m_NEIGHBORS_DY[0]=-1;
		m_NEIGHBORS_DY[1]=-1;
		m_NEIGHBORS_DY[2]=0;
		m_NEIGHBORS_DY[3]=1;
		m_NEIGHBORS_DY[4]=1;
		m_NEIGHBORS_DY[5]=0;
		// Row 1 of the table serves odd y and row 0 even y; odd rows reach one column further
		// right, so up-left keeps x on an odd row but gives x-1 on an even row.
		m_NEIGHBORS_DX[1][0]=0;
		m_NEIGHBORS_DX[1][1]=1;
		m_NEIGHBORS_DX[1][2]=1;
		m_NEIGHBORS_DX[1][3]=1;
		m_NEIGHBORS_DX[1][4]=0;
		m_NEIGHBORS_DX[1][5]=-1;
		m_NEIGHBORS_DX[0][0]=-1;
		m_NEIGHBORS_DX[0][1]=0;
		m_NEIGHBORS_DX[0][2]=1;
		m_NEIGHBORS_DX[0][3]=0;
		m_NEIGHBORS_DX[0][4]=-1;
		m_NEIGHBORS_DX[0][5]=-1;
		m_DIRECTION[0]=0;
		m_DIRECTION[1]=1;
		m_DIRECTION[2]=2;
		m_DIRECTION[3]=3;
		m_DIRECTION[4]=4;
		m_DIRECTION[5]=5;
		m_SORT_DIRECTION[0]=0;
		m_SORT_DIRECTION[1]=1;
		// Offsets 0, +1, -1, +2, -2, +3 order directions by how far they turn from a start
		// direction.
		m_SORT_DIRECTION[2]=-1;
		m_SORT_DIRECTION[3]=2;
		m_SORT_DIRECTION[4]=-2;
		m_SORT_DIRECTION[5]=3;
		// Angle for each direction; direction 2, same row with x+1, is 90.
		m_ANGLE[0]=330;
		m_ANGLE[1]=30;
		m_ANGLE[2]=90;
		m_ANGLE[3]=150;
		m_ANGLE[4]=210;
		m_ANGLE[5]=270;
		// Each direction's flanks are its neighbors around the ring, dir-1 then dir+1 modulo 6.
		m_FLANK[0][0]=5;
		m_FLANK[0][1]=1;
		m_FLANK[1][0]=0;
		m_FLANK[1][1]=2;
		m_FLANK[2][0]=1;
		m_FLANK[2][1]=3;
		m_FLANK[3][0]=2;
		m_FLANK[3][1]=4;
		m_FLANK[4][0]=3;
		m_FLANK[4][1]=5;
		m_FLANK[5][0]=4;
		m_FLANK[5][1]=0;
		this.m_dim=new c_sPoint().m_sPoint_new2(w,h);
		return this;
	}
	public final c_classHexBoardUtility m_classHexBoardUtility_new2(){
		return this;
	}
	/**
	 * arr needs at least eight slots, and slots 6 and 7 are set to (-1,-1). In-board neighbors are
	 * packed to the front and counted: for even-row cell (0,0) only directions 2 and 3 fall
	 * inside, giving (1,0), (0,1) and a count of 2 on a board at least 2 by 2.
	 */
	public final int p_GetCellNeighbor(int x,int y,c_sPoint[] arr){
		int ctd=0;
		arr[6]=new c_sPoint().m_sPoint_new2(-1,-1);
		arr[7]=new c_sPoint().m_sPoint_new2(-1,-1);
		for(int i=0;i<=m_NUM_NEIGHBORS-1;i=i+1){
			arr[i]=new c_sPoint().m_sPoint_new2(-1,-1);
			arr[ctd].m_x=m_NEIGHBORS_DX[y%2][i]+x;
			arr[ctd].m_y=m_NEIGHBORS_DY[i]+y;
			if(arr[ctd].m_x<0 || arr[ctd].m_x>=this.m_dim.m_x || arr[ctd].m_y<0 || arr[ctd].m_y>=this.m_dim.m_y){
				arr[ctd]=new c_sPoint().m_sPoint_new2(-1,-1);
				ctd-=1;
			}
			ctd+=1;
		}
		return ctd;
	}
	/**
	 * Adjacent cells match the offset table exactly; for other cells a direction is picked from
	 * the signs of the deltas, so (2,2) to (5,2) gives 2 and equal points give 5. The result is
	 * always 0 to 5.
	 */
	public final int p_GetCellDirection(c_sPoint start,c_sPoint end,int failvalue){
		int deltax=end.m_x-start.m_x;
		int deltay=end.m_y-start.m_y;
		int i=0;
		while(i<=this.m_NUM_NEIGHBORS-1){
			if(m_NEIGHBORS_DY[i]==deltay && m_NEIGHBORS_DX[start.m_y%2][i]==deltax){
				return this.m_DIRECTION[i];
			}
			i+=1;
		}
		if(deltay==0){
			if(deltax>0){
				return 2;
			}else{
				return 5;
			}
		}else{
			if(deltay>0){
				if(deltax>0){
					return 3;
				}else{
					return 4;
				}
			}else{
				if(deltax>0){
					return 1;
				}else{
					return 0;
				}
			}
		}
	}
	/**
	 * Opposite side: 1 becomes 4 and 4 becomes 1; values outside 0 to 5 give -1.
	 */
	public final int p_GetInvertDirection(int dir){
		if(dir>=0 && dir<6){
			return (dir+3)%6;
		}
		return -1;
	}
	/**
	 * Shifts each x by (y+1)/2 into axial form and takes the largest of the three cube deltas:
	 * (0,0) to (0,1) gives dx 1, dy 1, dz 0, distance 1, while (0,0) to (1,1) gives dx 2, distance
	 * 2.
	 */
	public final int p_GetCellDistance(c_sPoint start,c_sPoint end){
		int x1=end.m_x+(end.m_y+1)/2;
		int x2=start.m_x+(start.m_y+1)/2;
		int dx=x1-x2;
		int dy=end.m_y-start.m_y;
		int dz=dy-dx;
		return bb_math.g_Max(bb_math.g_Abs(dx),bb_math.g_Max(bb_math.g_Abs(dy),bb_math.g_Abs(dz)));
	}
	/**
	 * dir must be 0 to 5; an off-board result comes back as (-1,-1).
	 */
	public final c_sPoint p_GetCellNeighborFromDir(int x,int y,int dir){
		c_sPoint result=new c_sPoint().m_sPoint_new2(-1,-1);
		result.m_x=m_NEIGHBORS_DX[y%2][dir]+x;
		result.m_y=m_NEIGHBORS_DY[dir]+y;
		if(result.m_x<0 || result.m_x>=this.m_dim.m_x || result.m_y<0 || result.m_y>=this.m_dim.m_y){
			result=new c_sPoint().m_sPoint_new2(-1,-1);
		}
		return result;
	}
	public final c_sPoint p_GetCellNeighborFromDir2(c_sPoint origin,int dir){
		return new c_sPoint().m_sPoint_new3(this.p_GetCellNeighborFromDir(origin.m_x,origin.m_y,dir));
	}
	/**
	 * lr true picks the neighbor of start in direction dir-1 and false in dir+1, so for an end in
	 * direction 2 these are directions 1 and 3.
	 */
	public final c_sPoint p_GetCellFlank(c_sPoint start,c_sPoint end,boolean lr){
		int dir=this.p_GetCellDirection(start,end,-1);
		int left=m_FLANK[dir][0];
		int right=m_FLANK[dir][1];
		c_sPoint result=null;
		if(lr==true){
			result=new c_sPoint().m_sPoint_new3(this.p_GetCellNeighborFromDir2(start,left));
		}else{
			result=new c_sPoint().m_sPoint_new3(this.p_GetCellNeighborFromDir2(start,right));
		}
		return result;
	}
	public final int p_GetCellNeighborSortDir(c_sPoint pos,int start_dir,c_sPoint[] arr){
		int ctd=0;
		int x=pos.m_x;
		int y=pos.m_y;
		arr[6]=new c_sPoint().m_sPoint_new2(-1,-1);
		arr[7]=new c_sPoint().m_sPoint_new2(-1,-1);
		for(int i=0;i<=this.m_NUM_NEIGHBORS-1;i=i+1){
			arr[i]=new c_sPoint().m_sPoint_new2(-1,-1);
			// Wraps into 0 to 5; with start_dir 5 the order is 5, 0, 4, 1, 3, 2, and off-board
			// cells are packed out as in p_GetCellNeighbor.
			int dir=start_dir+m_SORT_DIRECTION[i];
			if(dir<0){
				dir+=this.m_NUM_NEIGHBORS;
			}
			if(dir>=this.m_NUM_NEIGHBORS){
				dir-=this.m_NUM_NEIGHBORS;
			}
			arr[ctd].m_x=m_NEIGHBORS_DX[y%2][dir]+x;
			arr[ctd].m_y=m_NEIGHBORS_DY[dir]+y;
			if(arr[ctd].m_x<0 || arr[ctd].m_x>=this.m_dim.m_x || arr[ctd].m_y<0 || arr[ctd].m_y>=this.m_dim.m_y){
				arr[ctd]=new c_sPoint().m_sPoint_new2(-1,-1);
				ctd-=1;
			}
			ctd+=1;
		}
		return ctd;
	}
	/**
	 * Non-adjacent cells get the angle of their sign-based fallback direction.
	 */
	public final int p_GetCellAngle(c_sPoint start,c_sPoint end){
		int dir=this.p_GetCellDirection(start,end,-1);
		if(dir==-1){
			return 0;
		}else{
			return m_ANGLE[dir];
		}
	}
}

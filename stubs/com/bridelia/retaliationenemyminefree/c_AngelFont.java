package com.bridelia.retaliationenemyminefree;

// Stands in for the third-party AngelFont module: bitmap fonts read from BMFont XML files
// (<name>.fnt with its page images), drawn with bb_graphics.

import java.util.HashMap;

class c_AngelFont {
	public static c_StringMap2 m__list;
	public static c_AngelFont m_current;
	// The last font loading error, "" when none.
	public static String m_err;
	// Set to null by bbInit; each font keeps its kerning pairs in m_kernings.
	public static Object m_firstKp;
	public static Object m_secondKp;
	c_Image[] m_pages=new c_Image[0];
	// char code -> x, y, width, height, xoffset, yoffset, xadvance, page
	final HashMap<Integer,int[]> m_chars=new HashMap<Integer,int[]>();
	// (first << 16 | second) -> amount
	final HashMap<Integer,Integer> m_kernings=new HashMap<Integer,Integer>();

	public c_AngelFont m_AngelFont_new(String url) {
		if(url.length()>0){
			p_LoadFontXml(url);
		}
		return this;
	}
	static int p_Attr(org.xmlpull.v1.XmlPullParser p,String name){
		String v=p.getAttributeValue(null,name);
		return v==null ? 0 : Integer.parseInt(v.trim());
	}
	// Reads <url>.fnt; its page files are relative to the .fnt's folder. The font is registered in
	// m__list under url and becomes the current font.
	public void p_LoadFontXml(String url) {
		m_chars.clear();
		m_kernings.clear();
		String xml=BBGame.Game().LoadString(bb_data.g_FixDataPath(url+".fnt"));
		if(xml==null || xml.length()==0){
			m_err="Font file not found: "+url+".fnt";
			return;
		}
		String dir=url.substring(0,url.lastIndexOf('/')+1);
		HashMap<Integer,c_Image> pages=new HashMap<Integer,c_Image>();
		int maxPage=-1;
		try{
			org.xmlpull.v1.XmlPullParser p=android.util.Xml.newPullParser();
			p.setInput(new java.io.StringReader(xml));
			for(int ev=p.getEventType();ev!=org.xmlpull.v1.XmlPullParser.END_DOCUMENT;ev=p.next()){
				if(ev!=org.xmlpull.v1.XmlPullParser.START_TAG) continue;
				String tag=p.getName();
				if(tag.equals("page")){
					int id=p_Attr(p,"id");
					pages.put(id,bb_graphics.g_LoadImage(dir+p.getAttributeValue(null,"file"),1,c_Image.m_DefaultFlags));
					maxPage=Math.max(maxPage,id);
				}else if(tag.equals("char")){
					m_chars.put(p_Attr(p,"id"),new int[]{p_Attr(p,"x"),p_Attr(p,"y"),p_Attr(p,"width"),p_Attr(p,"height"),
						p_Attr(p,"xoffset"),p_Attr(p,"yoffset"),p_Attr(p,"xadvance"),p_Attr(p,"page")});
				}else if(tag.equals("kerning")){
					m_kernings.put(p_Attr(p,"first")<<16|p_Attr(p,"second"),p_Attr(p,"amount"));
				}
			}
		}catch(Exception e){
			m_err="Font file not valid: "+url+".fnt: "+e.getMessage();
		}
		m_pages=new c_Image[maxPage+1];
		for(int i=0;i<=maxPage;i++){
			m_pages[i]=pages.get(i);
		}
		m__list.p_Set(url,this);
		m_current=this;
	}
	int p_Kerning(int prev,int c){
		Integer k=m_kernings.get(prev<<16|c);
		return k==null ? 0 : k;
	}
	public void p_DrawText(String txt, int x, int y) {
		bb_graphics.g_context.p_Validate();
		int prev=-1;
		for(int i=0;i<txt.length();i++){
			int c=txt.charAt(i);
			int[] ch=m_chars.get(c);
			if(ch==null) continue;
			x+=p_Kerning(prev,c);
			c_Image page=ch[7]<m_pages.length ? m_pages[ch[7]] : null;
			if(page!=null && ch[2]>0 && ch[3]>0){
				bb_graphics.g_renderDevice.DrawSurface(page.m_surface,x+ch[4],y+ch[5],ch[0],ch[1],ch[2],ch[3]);
			}
			x+=ch[6];
			prev=c;
		}
	}
	// align: 0 left, 1 centred on x, 2 right.
	public void p_DrawText2(String txt, int x, int y, int align) {
		p_DrawText(txt,x-p_TextWidth(txt)*align/2,y);
	}
	// The text without its HTML tags, aligned as DrawText2.
	public void p_DrawHTML2(String txt, int x, int y, int align) {
		p_DrawText2(txt.replaceAll("<[^>]*>",""),x,y,align);
	}
	public int p_TextHeight(String txt) {
		int h=0;
		for(int i=0;i<txt.length();i++){
			int[] ch=m_chars.get((int)txt.charAt(i));
			if(ch!=null) h=Math.max(h,ch[5]+ch[3]);
		}
		return h;
	}
	public int p_TextWidth(String txt) {
		int w=0,prev=-1;
		for(int i=0;i<txt.length();i++){
			int c=txt.charAt(i);
			int[] ch=m_chars.get(c);
			if(ch==null) continue;
			w+=p_Kerning(prev,c)+ch[6];
			prev=c;
		}
		return w;
	}
}

/*
 * Applies one scenario variable line of the form KEY=value to the running engine. It cuts out the
 * trimmed value between '=' and the next '#'. It then picks a branch by testing the line's leading
 * key as a prefix, in a fixed order, and writes the result into the global ruleset (p_Set2 for
 * numbers, p_Set3 for flags) or into the general options. c_classScenario_Save.p_SaveHeader writes
 * lines with these same keys and value spellings. Unrecognised keys change nothing.
 */
package com.bridelia.retaliationenemyminefree;

class c_classScenario_ParseVar
{
	public final c_classScenario_ParseVar m_classScenario_ParseVar_new()
	{
		return this;
	}
	/**
	 * s must begin with the key itself, because every branch tests s.startsWith. For example,
	 * 'FOG_OF_WAR=true' becomes data 'FOG_OF_WAR=true#'. The first scan stops at index 10 on '=',
	 * the slice keeps 'true#', the second scan stops at index 4, and the value becomes 'true', so
	 * ruleset entry 13 is set to true.
	 */
	public final int p_ParseVar(String s)
	{
		int i=0;
		String data;
		int num=0;
		int i2=0;
		data = s;
		// The appended '#' ends a value that has no trailing comment, so once an '=' is found the
		// second scan always meets a terminator.
		data = data + String.valueOf('#');
		// the value is the text after '=' up to the next '#'
		for(i=0;data.charAt(i)!=0 && data.charAt(i)!=bb_std_lang.toChars("=")[0] && data.charAt(i)!=bb_std_lang.toChars("#")[0];i = i + 1){
		}
		// Skipping one past the stop index drops the key and the '='. If a '#' comes before any
		// '=', the cut starts after that '#' instead.
		data = bb_std_lang.slice(data,i + 1,data.length());
		for(i=0;data.charAt(i)!=0 && data.charAt(i)!=bb_std_lang.toChars("#")[0];i = i + 1){
		}
		data = bb_std_lang.slice(data,0,i);
		// Quoted values keep their single quotes, so the comparisons below include them in the
		// text they match.
		data = data.trim();
		// Any value not listed leaves num at 144, so an unknown phase name ends up the same as
		// 'ini'.
		if(s.startsWith("GAME_STARTING_PHASE")){
			num=144;
			if(data.compareTo("'ini'")==0){
				num=144;
			}
			if(data.compareTo("'mov'")==0){
				num=145;
			}
			if(data.compareTo("'com'")==0){
				num=158;
			}
			if(data.compareTo("'rei'")==0){
				num=184;
			}
			bb_game.g_cENGINE.m_pRULESET.p_Set2(135,num);
		}else{
			if(s.startsWith("STARTING_PRODUCTION")){
				// Integer.parseInt throws NumberFormatException on an empty or non-numeric value,
				// and nothing here catches it.
				num=Integer.parseInt(data.trim());
				bb_game.g_cENGINE.m_pRULESET.p_Set2(138,num);
			}else{
				if(s.startsWith("GAME_MODE")){
					// Only the two names below are recognised. 'ConquerHQ', which the saver writes
					// for mode 0, and any other text leave num at 0.
					num=0;
					if(data.compareTo("'NoSurvivors'")==0){
						num=1;
					}
					if(data.compareTo("'Decapitation'")==0){
						num=4;
					}
					bb_game.g_cENGINE.m_pRULESET.p_Set2(15,num);
				}else{
					if(s.startsWith("GAME_SYSTEM")){
						// All four flags are cleared first, so any value other than 'Videogamer'
						// or 'NoLuck', such as 'Board Game', leaves both modes off. The game and
						// campaign flags are always set together.
						bb_game.g_cENGINE.m_generalOption.m_gameVideogamerMode=false;
						bb_game.g_cENGINE.m_generalOption.m_gameNoLuckMode=false;
						bb_game.g_cENGINE.m_generalOption.m_campaignNoLuckMode=false;
						bb_game.g_cENGINE.m_generalOption.m_campaignVideogamerMode=false;
						if(data.compareTo("'Videogamer'")==0){
							bb_game.g_cENGINE.m_generalOption.m_gameVideogamerMode=true;
							bb_game.g_cENGINE.m_generalOption.m_campaignVideogamerMode=true;
						}
						if(data.compareTo("'NoLuck'")==0){
							bb_game.g_cENGINE.m_generalOption.m_gameNoLuckMode=true;
							bb_game.g_cENGINE.m_generalOption.m_campaignNoLuckMode=true;
						}
					}else{
						if(s.startsWith("FOG_OF_WAR")){
							// Each flag key accepts only the exact lowercase text true; 'TRUE',
							// '1' or anything else stores false.
							i2=0;
							if(data.compareTo("true")==0){
								i2=1;
							}
							bb_game.g_cENGINE.m_pRULESET.p_Set3(13,(i2)!=0);
						}else{
							if(s.startsWith("PHASE_SKIP_INI")){
								i2=0;
								if(data.compareTo("true")==0){
									i2=1;
								}
								bb_game.g_cENGINE.m_pRULESET.p_Set3(151,(i2)!=0);
							}else{
								if(s.startsWith("PHASE_SKIP_MOV")){
									i2=0;
									if(data.compareTo("true")==0){
										i2=1;
									}
									bb_game.g_cENGINE.m_pRULESET.p_Set3(152,(i2)!=0);
								}else{
									if(s.startsWith("PHASE_SKIP_COM")){
										i2=0;
										if(data.compareTo("true")==0){
											i2=1;
										}
										bb_game.g_cENGINE.m_pRULESET.p_Set3(153,(i2)!=0);
									}else{
										if(s.startsWith("PHASE_SKIP_TAK")){
											i2=0;
											if(data.compareTo("true")==0){
												i2=1;
											}
											bb_game.g_cENGINE.m_pRULESET.p_Set3(155,(i2)!=0);
										}else{
											if(s.startsWith("PHASE_SKIP_REI")){
												i2=0;
												if(data.compareTo("true")==0){
													i2=1;
												}
												bb_game.g_cENGINE.m_pRULESET.p_Set3(157,(i2)!=0);
											}else{
												if(s.startsWith("PHASE_SKIP_CAS")){
													i2=0;
													if(data.compareTo("true")==0){
														i2=1;
													}
													bb_game.g_cENGINE.m_pRULESET.p_Set3(156,(i2)!=0);
												}else{
													if(s.startsWith("PHASE_SKIP_NCA")){
														i2=0;
														if(data.compareTo("true")==0){
															i2=1;
														}
														bb_game.g_cENGINE.m_pRULESET.p_Set3(154,(i2)!=0);
													}else{
														// NO_JOINSPLIT must be tested before NO_JOIN,
														// because it also starts with NO_JOIN and would
														// otherwise set only entry 159; this branch sets
														// both 159 and 160.
														if(s.startsWith("NO_JOINSPLIT")){
															i2=0;
															if(data.compareTo("true")==0){
																i2=1;
															}
															bb_game.g_cENGINE.m_pRULESET.p_Set3(159,(i2)!=0);
															bb_game.g_cENGINE.m_pRULESET.p_Set3(160,(i2)!=0);
														}else{
															if(s.startsWith("NO_JOIN")){
																i2=0;
																if(data.compareTo("true")==0){
																	i2=1;
																}
																bb_game.g_cENGINE.m_pRULESET.p_Set3(159,(i2)!=0);
															}else{
																if(s.startsWith("NO_SPLIT")){
																	i2=0;
																	if(data.compareTo("true")==0){
																		i2=1;
																	}
																	bb_game.g_cENGINE.m_pRULESET.p_Set3(160,(i2)!=0);
																}else{
																	if(s.startsWith("NO_SPECIALROLLS")){
																		i2=0;
																		if(data.compareTo("true")==0){
																			i2=1;
																		}
																		bb_game.g_cENGINE.m_pRULESET.p_Set3(158,(i2)!=0);
																	}else{
																		if(s.startsWith("NO_OUTNUMBERED")){
																			i2=0;
																			if(data.compareTo("true")==0){
																				i2=1;
																			}
																			bb_game.g_cENGINE.m_pRULESET.p_Set3(161,(i2)!=0);
																		}else{
																			if(s.startsWith("NO_FLANKING")){
																				i2=0;
																				if(data.compareTo("true")==0){
																					i2=1;
																				}
																				bb_game.g_cENGINE.m_pRULESET.p_Set3(162,(i2)!=0);
																			}else{
																				if(s.startsWith("FLAGS_STAY")){
																					i2=0;
																					if(data.compareTo("true")==0){
																						i2=1;
																					}
																					bb_game.g_cENGINE.m_pRULESET.p_Set3(163,(i2)!=0);
																				}else{
																					if(s.startsWith("NO_TEAMWIN")){
																						i2=0;
																						if(data.compareTo("true")==0){
																							i2=1;
																						}
																						bb_game.g_cENGINE.m_pRULESET.p_Set3(164,(i2)!=0);
																					}else{
																						// The three reinforcement tests are not joined by
																						// else. A CAN_REINFORCEMENT line with an unlisted
																						// value falls through to the other two prefix tests,
																						// matches neither, and reaches the final return.
																						// 'CANNOT_REINFORCEMENT' does not start with
																						// 'CAN_REINFORCEMENT', so the two keys never
																						// collide.
																						if(s.startsWith("CAN_REINFORCEMENT")){
																							if(data.compareTo("'flag'")==0){
																								bb_game.g_cENGINE.m_pRULESET.p_Set3(122,true);
																								return 0;
																							}
																							if(data.compareTo("'armour'")==0){
																								bb_game.g_cENGINE.m_pRULESET.p_Set3(36,true);
																								return 0;
																							}
																							if(data.compareTo("'artillery'")==0){
																								bb_game.g_cENGINE.m_pRULESET.p_Set3(66,true);
																								return 0;
																							}
																							if(data.compareTo("'infantry'")==0){
																								bb_game.g_cENGINE.m_pRULESET.p_Set3(50,true);
																								return 0;
																							}
																							if(data.compareTo("'armour'")==0){
																								return 0;
																							}
																							if(data.compareTo("'armour'")==0){
																								return 0;
																							}
																						}
																						// This block mirrors the one above with false, so
																						// one CAN or CANNOT line per unit category sets the
																						// same ruleset entry either way.
																						if(s.startsWith("CANNOT_REINFORCEMENT")){
																							if(data.compareTo("'flag'")==0){
																								bb_game.g_cENGINE.m_pRULESET.p_Set3(122,false);
																								return 0;
																							}
																							if(data.compareTo("'armour'")==0){
																								bb_game.g_cENGINE.m_pRULESET.p_Set3(36,false);
																								return 0;
																							}
																							if(data.compareTo("'artillery'")==0){
																								bb_game.g_cENGINE.m_pRULESET.p_Set3(66,false);
																								return 0;
																							}
																							if(data.compareTo("'infantry'")==0){
																								bb_game.g_cENGINE.m_pRULESET.p_Set3(50,false);
																								return 0;
																							}
																							if(data.compareTo("'armour'")==0){
																								return 0;
																							}
																							if(data.compareTo("'armour'")==0){
																								return 0;
																							}
																						}
																						if(s.startsWith("REINFORCEMENTS_UNTIL_TURN")){
																							num=Integer.parseInt(data.trim());
																							bb_game.g_cENGINE.m_pRULESET.p_Set2(24,num);
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// The result is 0 whether or not a key matched.
		return 0;
	}
}

package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the node class of c_List14 (element c_classTileRENDER).
// The shared node behaviour is in c_ListNode.
class c_Node19 extends c_ListNode<c_classTileRENDER,c_Node19>
{
}

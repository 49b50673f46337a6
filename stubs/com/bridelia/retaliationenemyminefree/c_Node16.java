package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the node class of c_List11 (element c_classMatchData).
// The shared node behaviour is in c_ListNode.
class c_Node16 extends c_ListNode<c_classMatchData,c_Node16>
{
}

package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the node class of c_List7 (element c_classTile).
// The shared node behaviour is in c_ListNode.
class c_Node8 extends c_ListNode<c_classTile,c_Node8>
{
}

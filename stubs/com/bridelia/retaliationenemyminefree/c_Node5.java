package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the node class of c_List4 (element c_sPoint).
// The shared node behaviour is in c_ListNode.
class c_Node5 extends c_ListNode<c_sPoint,c_Node5>
{
}

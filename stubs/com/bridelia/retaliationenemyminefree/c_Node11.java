package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the node class of c_List10 (element c_classClientData).
// The shared node behaviour is in c_ListNode.
class c_Node11 extends c_ListNode<c_classClientData,c_Node11>
{
}

package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the node class of c_List12 (element c_classServerData).
// The shared node behaviour is in c_ListNode.
class c_Node17 extends c_ListNode<c_classServerData,c_Node17>
{
}

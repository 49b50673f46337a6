package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the node class of c_List8 (element c_sAIStrategy).
// The shared node behaviour is in c_ListNode.
class c_Node9 extends c_ListNode<c_sAIStrategy,c_Node9>
{
}

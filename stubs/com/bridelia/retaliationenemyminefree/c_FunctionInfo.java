package com.bridelia.retaliationenemyminefree;

// Stand-in for Monkey's reflection module FunctionInfo: the element type of
// bb_reflection.g__functions. The reflected modules (diddy.exception) declare no functions, so
// none is ever made.
class c_FunctionInfo {
}

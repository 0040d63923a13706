// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which is not served: an action with no argument.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}

// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which is not served: an action taking one value.
package me.goldze.mvvmhabit.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}

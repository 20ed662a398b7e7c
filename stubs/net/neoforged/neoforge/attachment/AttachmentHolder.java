// Stand-in.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

public class AttachmentHolder {
	private final java.util.Map<AttachmentType<?>, Object> attachments = new java.util.HashMap<>();

	public <T> T getData(Supplier<AttachmentType<T>> type) { return (T) attachments.computeIfAbsent(type.get(), t -> t.defaultValue.get()); }
	public <T> T setData(Supplier<AttachmentType<T>> type, T data) { return (T) attachments.put(type.get(), data); }
}

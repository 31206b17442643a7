<%@ taglib prefix="shadow" uri="http://cj.com/shadow" %>
[<shadow:dropShadow id="p" cond="false">
	 <b>Hi</b>
</shadow:dropShadow>]

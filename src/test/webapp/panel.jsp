<%@ taglib prefix="shadow" uri="http://cj.com/shadow" %>
[<shadow:dropShadow id="p" width="100px" height="50px" shadowColor="gray" panelColor="yellow" border="1px solid red" style="padding:2px" className="note">
	 <b>Hi</b>
</shadow:dropShadow>]

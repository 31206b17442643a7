/*
 * A JSP body tag that either wraps its trimmed body in three nested divs so a colored block shows
 * behind it as a drop shadow, or writes the body unchanged when cond is false. The container sets
 * attributes through the setters, calls doAfterBody only when there is a body, and then calls
 * doEndTag. doEndTag builds and writes the markup, then resets every field through dropData so a
 * reused handler starts from its defaults.
 */
package com.cj.shadow;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class DropShadowTag extends BodyTagSupport {

	/**
	 * When set, the id also names the panel and content divs, with the suffixes _panel and
	 * _content.
	 */
	private String id = null;
	private String width = null;
	private String height = null;
	private String shadowColor = "black";
	private String panelColor = "white";
	private String style = null;
	private String className = null;
	private String border = null;
	private String sBody = null;
	/**
	 * Defaults to true; false makes doEndTag write the body without any wrapping divs.
	 */
	private boolean cond = true;

	public DropShadowTag() {
		super();
	}

	public void setCond(boolean cond) {
		this.cond = cond;
	}

	public boolean getCond() {
		return this.cond;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return this.id;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getWidth() {
		return this.width;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getHeight() {
		return this.height;
	}

	public void setShadowColor(String shadowColor) {
		this.shadowColor = shadowColor;
	}

	public String getShadowColor() {
		return this.shadowColor;
	}

	public void setPanelColor(String panelColor) {
		this.panelColor = panelColor;
	}

	public String getPanelColor() {
		return this.panelColor;
	}

	public void setBorder(String border) {
		this.border = border;
	}

	public String getBorder() {
		return this.border;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public String getStyle() {
		return this.style;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getClassName() {
		return this.className;
	}

	/**
	 * Saves the trimmed body for doEndTag and returns SKIP_BODY so the body is evaluated once; for
	 * example "  hi \n" is stored as "hi".
	 */
	public int doAfterBody() throws JspException {
		BodyContent bodyContent = getBodyContent();

		if (bodyContent != null) {
			sBody = bodyContent.getString();
			bodyContent.clearBody();
		}

		if (sBody == null) {
			sBody = "";
		} else {
			sBody = sBody.trim();
		}

		return SKIP_BODY;
	}

	public int doEndTag() throws JspException {
		// an empty tag never reaches doAfterBody
		if (sBody == null) {
			sBody = "";
		}
		// Only the body is written here, and the attributes are ignored, but they are still reset
		// afterward.
		if (!cond) {
			try {
				pageContext.getOut().write(sBody);
			} catch (Exception e) {
				throw new JspException("Could not write data " + e.toString());
			}
			dropData();
			return EVAL_PAGE;
		} else {
			// outer div is the shadow, the panel is shifted back over it
			StringBuffer result = new StringBuffer("");
			result.append("<div");
			if (id != null) {
				result.append(" id=\"" + id + "\"");
			}
			result.append(" style=\"");
			result.append("color:inherit;");
			if (width != null) {
				result.append("width:" + width + ";");
			}
			if (height != null) {
				result.append("height:" + height + ";");
			}
			result.append("background-color:" + shadowColor + ";");
			// The shadow div is pushed 5px right and down. The panel's relative
			// bottom:5px;right:5px moves it 5px up and left, so a 5px strip of shadowColor shows
			// below and to the right.
			result.append("margin-left:5px;margin-top:5px;");
			result.append("\">");
			result.append("<div");
			if (id != null) {
				result.append(" id=\"" + id + "_panel\"");
			}

			// Width and height are repeated on the panel so it covers the same area as the shadow.
			String styleProperties = "background-color:" + panelColor + ";";
			if (border != null) {
				styleProperties += "border:" + border + ";";
			}
			if (width != null) {
				styleProperties += "width:" + width + ";";
			}
			if (height != null) {
				styleProperties += "height:" + height + ";";
			}

			styleProperties += "bottom:5px;right:5px;position:relative;";

			result.append(" style=\"" + styleProperties + "\">");

			result.append("<div");
			if (id != null) {
				result.append(" id=\"" + id + "_content\"");
			}

			// className and style apply only to the innermost content div.
			if (className != null) {
				result.append(" class=\"" + className + "\"");
			}

			if (style != null) {
				result.append(" style=\"" + style + "\"");
			}

			result.append(">");

			result.append(sBody);

			result.append("</div>");

			result.append("</div>");

			result.append("</div>");

			try {
				pageContext.getOut().write(result.toString());
			} catch (Exception e) {
				throw new JspException("Could not write data " + e.toString());
			}
			// Resetting after each use keeps this tag's attributes and body from carrying over
			// into the next use of the same handler.
			dropData();
			return EVAL_PAGE;
		}
	}

	public void release() {
		super.release();
		dropData();
	}

	private void dropData() {
		id = null;
		width = null;
		height = null;
		shadowColor = "black";
		panelColor = "white";
		border = null;
		style = null;
		className = null;
		sBody = null;
		cond = true;
	}
}
